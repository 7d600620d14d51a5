/*
 * Gathers per-object download results for one batch, in the order they are appended.
 */
package com.melvivia.storage.amazon.s3.download;

import com.melvivia.storage.download.StorageProviderDownloadResponsePayload;

import java.util.ArrayList;
import java.util.List;

public class AmazonS3StorageProviderResponseDownloadPayload extends StorageProviderDownloadResponsePayload<AmazonS3StorageProviderDownloadDataResult> {
	
	/**
	 * Stays null until a result is appended or set, so callers of getResultsDataList must handle
	 * null when there are no results.
	 */
	private List<AmazonS3StorageProviderDownloadDataResult> resultsDataList = null;

	public List<AmazonS3StorageProviderDownloadDataResult> getResultsDataList() {
		return resultsDataList;
	}

	public void setResultsDataList(
			List<AmazonS3StorageProviderDownloadDataResult> resultsDataList) {
		// Replaces the whole list by reference; later appends go into the list passed here.
		this.resultsDataList = resultsDataList;
	}

	@Override
	public void appendResultData(AmazonS3StorageProviderDownloadDataResult resultData) {
		if(resultsDataList==null){
			resultsDataList = new ArrayList<AmazonS3StorageProviderDownloadDataResult>();
		}
		resultsDataList.add(resultData);
		 
	}

	
}
