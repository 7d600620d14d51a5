/*
 * Collects the upload descriptions for one batch, either supplied whole or built one item at a
 * time.
 */
package com.melvivia.storage.amazon.s3.upload;

import com.melvivia.storage.upload.StorageProviderUploadRequestPayload;

import java.util.ArrayList;
import java.util.List;

public class AmazonS3StorageProviderRequestUploadPayload extends StorageProviderUploadRequestPayload<AmazonS3StorageProviderUploadData> {
	/**
	 * Public and null at first; code may assign it directly, bypassing the setter.
	 */
	public List<AmazonS3StorageProviderUploadData> dataList = null;

	@Override
	public void createRequestPayload(
			List<AmazonS3StorageProviderUploadData> uploadDataList) {
		// Keeps the caller's list by reference, so later appends add to it.
		this.dataList = uploadDataList;
		
	}

	@Override
	public void appendRequestPayload(
			AmazonS3StorageProviderUploadData uploadData) {
		// Created lazily, so the first append works even if no list was ever supplied.
		if(dataList==null){
			dataList = new ArrayList<AmazonS3StorageProviderUploadData>();
		}
		dataList.add(uploadData);
		
	}

	public List<AmazonS3StorageProviderUploadData> getDataList() {
		return dataList;
	}

	public void setDataList(List<AmazonS3StorageProviderUploadData> dataList) {
		this.dataList = dataList;
	}
	
	
	
}
