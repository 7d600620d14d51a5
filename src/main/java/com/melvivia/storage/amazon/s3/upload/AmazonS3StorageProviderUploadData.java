/*
 * Turns an input stream and a property map into an SDK PutObjectRequest. Length and content type
 * go into ObjectMetadata, and bucket and key name the target object. A STORAGE_TYPE entry picks
 * the storage class, and an optional flag records whether an MD5 checksum is wanted. The request
 * is built once in the constructor and exposed only through a getter.
 */
package com.melvivia.storage.amazon.s3.upload;

import static com.melvivia.storage.amazon.s3.upload.AmazonS3StorageConstants.BUCKET;
import static com.melvivia.storage.amazon.s3.upload.AmazonS3StorageConstants.CONTENT_LENGTH;
import static com.melvivia.storage.amazon.s3.upload.AmazonS3StorageConstants.CONTENT_TYPE;
import static com.melvivia.storage.amazon.s3.upload.AmazonS3StorageConstants.KEY;
import static com.melvivia.storage.amazon.s3.upload.AmazonS3StorageConstants.MD5_CHECKSUM_ENABLED;
import static com.melvivia.storage.amazon.s3.upload.AmazonS3StorageConstants.STORAGE_TYPE;
import static com.melvivia.storage.amazon.s3.upload.AmazonS3StorageConstants.STORAGE_TYPE_STANDARD;

import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.amazonaws.services.s3.model.StorageClass;
import com.melvivia.storage.upload.StorageProviderUploadData;

import java.io.InputStream;
import java.util.Map;

public class AmazonS3StorageProviderUploadData extends StorageProviderUploadData {
	private PutObjectRequest uploadRequestData;
	/**
	 * Defaults to false when the map has no MD5_CHECKSUM_ENABLED entry.
	 */
	private boolean isMD5Checksum;
	
	public boolean isMD5Checksum() {
		return isMD5Checksum;
	}

	public AmazonS3StorageProviderUploadData(InputStream in, Map<String, Object> customProperties) 
	{
		ObjectMetadata metaData = new ObjectMetadata();
		// The value must be a Long: an Integer 1024 throws ClassCastException, while 1024L works.
		// A missing entry throws NullPointerException when unboxed to the long the setter takes.
		metaData.setContentLength((Long)customProperties.get(CONTENT_LENGTH));
		metaData.setContentType((String)customProperties.get(CONTENT_TYPE));
		
		// The null check keeps a missing flag from being unboxed into a NullPointerException; a
		// present non-Boolean still fails the cast.
		if (customProperties.get(MD5_CHECKSUM_ENABLED) != null) {
			isMD5Checksum = (Boolean) customProperties.get(MD5_CHECKSUM_ENABLED);
		}
		
		String bucket = (String)customProperties.get(BUCKET);
		String key = (String)customProperties.get(KEY);
		
		// The stream is only handed to the request here; it is not read or closed in this
		// constructor.
		uploadRequestData = new PutObjectRequest(bucket, key, in, metaData);

		// Calling equals on the constant tolerates a missing entry; only the exact string STANDARD
		// matches, so standard in lowercase gets ReducedRedundancy.
		if ( STORAGE_TYPE_STANDARD.equals(customProperties.get(STORAGE_TYPE))) {
			uploadRequestData.setStorageClass(StorageClass.Standard);
		} else {
			uploadRequestData.setStorageClass(StorageClass.ReducedRedundancy);
		}
	}

	public PutObjectRequest getUploadRequestData() {
		return uploadRequestData;
	}

}
