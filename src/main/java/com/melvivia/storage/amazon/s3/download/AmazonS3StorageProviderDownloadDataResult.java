/*
 * Holds the outcome of one S3 download in up to three forms: the SDK object, a URL and a file
 * path. Each form starts null and is filled only through its own setter.
 */
package com.melvivia.storage.amazon.s3.download;

import com.melvivia.storage.download.StorageProviderDownloadDataResult;

import java.net.URL;

public class AmazonS3StorageProviderDownloadDataResult extends StorageProviderDownloadDataResult{

	/**
	 * Null until setDownloadDataResult is called; nothing here links which field is filled to a
	 * download type mask.
	 */
	private com.amazonaws.services.s3.model.S3Object downloadDataResult;
	private URL directAccessUrl;
	private String tempFilePath;
	
	public com.amazonaws.services.s3.model.S3Object getDownloadDataResult() {
		return downloadDataResult;
	}

	
	public void setDownloadDataResult(
			com.amazonaws.services.s3.model.S3Object downloadDataResult) {
		this.downloadDataResult = downloadDataResult;
	}


	public URL getDirectAccessUrl() {
		return directAccessUrl;
	}


	public void setDirectAccessUrl(URL directAccessUrl) {
		this.directAccessUrl = directAccessUrl;
	}


	public String getTempFilePath() {
		return tempFilePath;
	}


	public void setTempFilePath(String tempFilePath) {
		this.tempFilePath = tempFilePath;
	}
}
