/*
 * Command-line example that builds one upload description and one download description for the
 * same key and prints the fields of the S3 requests each produces. The upload path reads the
 * file's size and probed content type into a property map, wraps the opened stream in upload data
 * inside a request payload, and reads the put request back from the payload's list. The download
 * path reuses the key with a fresh map and a combined mask, then reads the get request back the
 * same way.
 */
package com.melvivia.storage.example;

import static com.melvivia.storage.amazon.s3.upload.AmazonS3StorageConstants.BUCKET;
import static com.melvivia.storage.amazon.s3.upload.AmazonS3StorageConstants.BUCKET_NAME;
import static com.melvivia.storage.amazon.s3.upload.AmazonS3StorageConstants.CONTENT_LENGTH;
import static com.melvivia.storage.amazon.s3.upload.AmazonS3StorageConstants.CONTENT_TYPE;
import static com.melvivia.storage.amazon.s3.upload.AmazonS3StorageConstants.KEY;
import static com.melvivia.storage.amazon.s3.upload.AmazonS3StorageConstants.MD5_CHECKSUM_ENABLED;
import static com.melvivia.storage.amazon.s3.upload.AmazonS3StorageConstants.MD5_CHECKSUM_YES;
import static com.melvivia.storage.amazon.s3.upload.AmazonS3StorageConstants.STORAGE_TYPE;
import static com.melvivia.storage.amazon.s3.upload.AmazonS3StorageConstants.STORAGE_TYPE_STANDARD;

import com.amazonaws.services.s3.model.GetObjectRequest;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.melvivia.storage.amazon.s3.download.AmazonS3StorageProviderDownloadData;
import com.melvivia.storage.amazon.s3.download.AmazonS3StorageProviderRequestDownloadPayload;
import com.melvivia.storage.amazon.s3.upload.AmazonS3StorageProviderRequestUploadPayload;
import com.melvivia.storage.amazon.s3.upload.AmazonS3StorageProviderUploadData;
import com.melvivia.storage.download.StorageProviderDownloadData;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Example caller: describes the upload of a file and its download as a direct URL and a stream,
 * then prints what each S3 request carries. Nothing is sent to S3; sending is the caller's part.
 * Arguments: FILE KEY; the bucket comes from the system property melvivia.bucketname.
 */
public class AmazonS3StorageExample {

	public static void main(String[] args) throws Exception {
		// args must hold at least two entries; with fewer, indexing throws
		// ArrayIndexOutOfBoundsException before any file is touched.
		Path file = Paths.get(args[0]);
		String key = args[1];
		String contentType = Files.probeContentType(file);

		Map<String, Object> uploadProperties = new HashMap<String, Object>();
		uploadProperties.put(BUCKET, BUCKET_NAME);
		uploadProperties.put(KEY, key);
		// Files.size returns a long, so CONTENT_LENGTH holds a boxed Long; the upload tests show
		// construction throwing when this property is absent.
		uploadProperties.put(CONTENT_LENGTH, Files.size(file));
		// probeContentType may return null when the type cannot be determined, so a generic binary
		// type is used instead.
		uploadProperties.put(CONTENT_TYPE, contentType != null ? contentType : "application/octet-stream");
		uploadProperties.put(STORAGE_TYPE, STORAGE_TYPE_STANDARD);
		uploadProperties.put(MD5_CHECKSUM_ENABLED, MD5_CHECKSUM_YES);

		// The upload data keeps this stream, so everything that uses the put request stays inside
		// the try; the stream is closed when the block ends.
		try (InputStream in = Files.newInputStream(file)) {
			AmazonS3StorageProviderRequestUploadPayload uploadPayload = new AmazonS3StorageProviderRequestUploadPayload();
			uploadPayload.appendRequestPayload(new AmazonS3StorageProviderUploadData(in, uploadProperties));
			for (AmazonS3StorageProviderUploadData uploadData : uploadPayload.getDataList()) {
				PutObjectRequest put = uploadData.getUploadRequestData();
				System.out.println("upload: bucket=" + put.getBucketName() + " key=" + put.getKey()
						+ " contentLength=" + put.getMetadata().getContentLength()
						+ " contentType=" + put.getMetadata().getContentType()
						+ " storageClass=" + put.getStorageClass() + " md5=" + uploadData.isMD5Checksum());
			}
		}

		Map<String, Object> downloadProperties = new HashMap<String, Object>();
		downloadProperties.put(BUCKET, BUCKET_NAME);
		downloadProperties.put(KEY, key);
		AmazonS3StorageProviderRequestDownloadPayload downloadPayload = new AmazonS3StorageProviderRequestDownloadPayload();
		// Bitwise OR asks for both a direct URL and a stream in one request; the download side is
		// given only bucket and key, with no length or content type.
		downloadPayload.appendRequestPayload(new AmazonS3StorageProviderDownloadData(downloadProperties,
				StorageProviderDownloadData.DOWNLOAD_TYPE_MASK_DIRECTURL | StorageProviderDownloadData.DOWNLOAD_TYPE_MASK_STREAM));
		for (AmazonS3StorageProviderDownloadData downloadData : downloadPayload.getDataList()) {
			GetObjectRequest get = downloadData.getDownloadRequestData();
			System.out.println("download: bucket=" + get.getBucketName() + " key=" + get.getKey()
					+ " mask=" + downloadData.getDownloadTypeMask());
		}
	}
}
