/*
 * Collects the download descriptions for one batch. The list is either supplied whole or built one
 * item at a time.
 */
package com.melvivia.storage.amazon.s3.download;

import com.melvivia.storage.download.StorageProviderDownloadRequestPayload;

import java.util.ArrayList;
import java.util.List;

public class AmazonS3StorageProviderRequestDownloadPayload extends StorageProviderDownloadRequestPayload<AmazonS3StorageProviderDownloadData> {
	/**
	 * Null until createRequestPayload, setDataList or the first append; getDataList returns null
	 * before then.
	 */
	List<AmazonS3StorageProviderDownloadData> dataList;
	
	@Override
	public void createRequestPayload(List<AmazonS3StorageProviderDownloadData> downloadDataList) {
		// Keeps the caller's list itself, so later appends go into it and fail if that list cannot
		// be modified.
		this.dataList = downloadDataList;
	}

	@Override
	public void appendRequestPayload(
			AmazonS3StorageProviderDownloadData downloadData) {
		// Created lazily, so appending works without createRequestPayload having been called
		// first.
		if(dataList==null){
			dataList = new ArrayList<AmazonS3StorageProviderDownloadData>();
		}
		dataList.add(downloadData);
	}

	public List<AmazonS3StorageProviderDownloadData> getDataList() {
		return dataList;
	}

	public void setDataList(List<AmazonS3StorageProviderDownloadData> dataList) {
		this.dataList = dataList;
	}

}
