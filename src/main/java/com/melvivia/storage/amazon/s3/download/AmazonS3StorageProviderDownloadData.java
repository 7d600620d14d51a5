/*
 * Describes one S3 object to fetch: the constructor builds an SDK GetObjectRequest from the BUCKET
 * and KEY entries of a property map. It keeps that map and a download type mask beside the
 * request.
 */
package com.melvivia.storage.amazon.s3.download;

import static com.melvivia.storage.amazon.s3.upload.AmazonS3StorageConstants.BUCKET;
import static com.melvivia.storage.amazon.s3.upload.AmazonS3StorageConstants.KEY;

import com.amazonaws.services.s3.model.GetObjectRequest;
import com.melvivia.storage.download.StorageProviderDownloadData;

import java.util.Map;

public class AmazonS3StorageProviderDownloadData extends StorageProviderDownloadData{
	private GetObjectRequest downloadRequestData;
	/**
	 * The DIRECTURL default never survives construction, because the only constructor overwrites
	 * it with its argument.
	 */
	int downloadTypeMask = StorageProviderDownloadData.DOWNLOAD_TYPE_MASK_DIRECTURL;
	private Map<String,Object> customProperties = null;
	
	/**
	*	Expected custom properties
	* 	BUCKET
	* 	KEY
	*/
	public AmazonS3StorageProviderDownloadData(Map<String,Object> customProperties,int  downloadTypeMask){
			
		// Each entry is cast to String, so a non-String value throws ClassCastException here, and
		// a null map throws NullPointerException.
		downloadRequestData = new GetObjectRequest((String)customProperties.get(BUCKET), (String)customProperties.get(KEY));
		this.downloadTypeMask = downloadTypeMask;
		// The map is kept by reference, not copied, so later changes by the caller show up in
		// getCustomProperty.
		this.customProperties = customProperties;
	}	
	
	public GetObjectRequest getDownloadRequestData() {
		return downloadRequestData;
	}
	
	@Deprecated
	public void setDownloadRequestData(GetObjectRequest downloadRequestData) {
		// Replacing the request leaves customProperties alone, so getCustomProperty may then
		// report a bucket or key that differs from the request.
		this.downloadRequestData = downloadRequestData;
	}

	
	public int getDownloadTypeMask() {
		return downloadTypeMask;
	}

	
	public void setDownloadTypeMask(int downloadTypeMask) {
		this.downloadTypeMask = downloadTypeMask;
	}

	
	public Object getCustomProperty(String property){
		return customProperties.get(property);
	}

}
