/*
 * Contract for a batch of download descriptions that is either supplied as a list or appended one
 * at a time.
 */
package com.melvivia.storage.download;

import java.util.List;

public abstract class StorageProviderDownloadRequestPayload <T extends StorageProviderDownloadData> {
	
	public abstract void createRequestPayload(List<T> downloadDataList);
	public abstract void appendRequestPayload(T downloadData);
	
}
