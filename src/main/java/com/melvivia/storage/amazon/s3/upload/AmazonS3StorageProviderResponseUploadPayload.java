/*
 * Gathers per-object upload results for one batch, in the order they are added.
 */
package com.melvivia.storage.amazon.s3.upload;

import com.melvivia.storage.upload.StorageProviderUploadResponsePayload;

import java.util.ArrayList;
import java.util.List;

public class AmazonS3StorageProviderResponseUploadPayload extends StorageProviderUploadResponsePayload<AmazonS3StorageProviderUploadDataResult>{
	/**
	 * Null until the first result or a setter call, so an empty batch leaves getResultsDataList
	 * returning null.
	 */
	List<AmazonS3StorageProviderUploadDataResult> resultsDataList ;

	public List<AmazonS3StorageProviderUploadDataResult> getResultsDataList() {
		return resultsDataList;
	}

	public void setResultsDataList(
			List<AmazonS3StorageProviderUploadDataResult> resultsDataList) {
		this.resultsDataList = resultsDataList;
	}

	@Override
	public void addUploadResult(
			AmazonS3StorageProviderUploadDataResult result) {
		// Created lazily, so results can be added without first supplying a list.
		if(resultsDataList==null){
			resultsDataList = new ArrayList<AmazonS3StorageProviderUploadDataResult>();
		}
		resultsDataList.add(result);
		
	}

	
}
