/*
 * Wraps the SDK result of one S3 put so it can be added to an upload response payload.
 */
package com.melvivia.storage.amazon.s3.upload;

import com.amazonaws.services.s3.model.PutObjectResult;
import com.melvivia.storage.upload.StorageProviderUploadDataResult;

public class AmazonS3StorageProviderUploadDataResult extends StorageProviderUploadDataResult {

	/**
	 * Set by the constructor and replaceable through the setter; it may be null if the caller
	 * passes null.
	 */
	private PutObjectResult uploadResponseData;

	public AmazonS3StorageProviderUploadDataResult(
			PutObjectResult uploadResponseData) {
		this.uploadResponseData = uploadResponseData;
	}

	public PutObjectResult getUploadResponseData() {
		return uploadResponseData;
	}

	public void setUploadResponseData(PutObjectResult uploadResponseData) {
		this.uploadResponseData = uploadResponseData;
	}
}
