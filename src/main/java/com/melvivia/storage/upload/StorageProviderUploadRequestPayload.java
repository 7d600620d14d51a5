/*
 * Contract for a batch of upload descriptions, either supplied as a list or appended singly.
 */
package com.melvivia.storage.upload;

import java.util.List;

public abstract class StorageProviderUploadRequestPayload <T extends StorageProviderUploadData>{
	
	public abstract void createRequestPayload(List<T> uploadDataList);
	public abstract void appendRequestPayload(T uploadData);
	
}
