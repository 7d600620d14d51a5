/*
 * Unit tests for the S3 download classes: a download data object built from a property map and a
 * mask, a request payload that gathers such objects, and a response payload that gathers results.
 * Each test builds its objects through the downloadData helper or by hand, then checks them only
 * through getters. Together they pin down what callers can observe: which values are fixed at
 * construction, which follow the caller's map, and when the lists are still null.
 */
package com.melvivia.storage.amazon.s3.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.amazonaws.services.s3.model.GetObjectRequest;
import com.amazonaws.services.s3.model.S3Object;
import com.melvivia.storage.amazon.s3.upload.AmazonS3StorageConstants;
import com.melvivia.storage.download.StorageProviderDownloadData;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * Download side: the S3 get request with its delivery mask and properties, the request payload and
 * the response payload.
 */
public class AmazonS3StorageProviderDownloadTest {

	/**
	 * Writes BUCKET and KEY into the given map itself, so the caller's map holds them afterwards,
	 * and always asks for the temp-file mask.
	 */
	private static AmazonS3StorageProviderDownloadData downloadData(Map<String, Object> customProperties) {
		customProperties.put(AmazonS3StorageConstants.BUCKET, "bucket");
		customProperties.put(AmazonS3StorageConstants.KEY, "folder/file.txt");
		return new AmazonS3StorageProviderDownloadData(customProperties, StorageProviderDownloadData.DOWNLOAD_TYPE_MASK_TEMPFILE);
	}

	@Test
	public void downloadDataBuildsGetRequestWithGivenMask() {
		AmazonS3StorageProviderDownloadData data = downloadData(new HashMap<String, Object>());
		GetObjectRequest get = data.getDownloadRequestData();

		assertEquals("bucket", get.getBucketName());
		assertEquals("folder/file.txt", get.getKey());
		assertEquals(StorageProviderDownloadData.DOWNLOAD_TYPE_MASK_TEMPFILE, data.getDownloadTypeMask());
	}

	/**
	 * Changing the map after construction shows a split: the get request keeps the key
	 * "folder/file.txt" it was built with, while getCustomProperty returns the later "other.txt"
	 * and the expiry 60, and a property never put gives null.
	 */
	@Test
	public void bucketAndKeyAreReadOnceWhileCustomPropertiesFollowCallersMap() {
		Map<String, Object> customProperties = new HashMap<String, Object>();
		AmazonS3StorageProviderDownloadData data = downloadData(customProperties);
		customProperties.put(AmazonS3StorageConstants.KEY, "other.txt");
		customProperties.put(AmazonS3StorageConstants.PRE_SIGNED_URL_EXPIRY, 60L);

		assertEquals("folder/file.txt", data.getDownloadRequestData().getKey());
		assertEquals("other.txt", data.getCustomProperty(AmazonS3StorageConstants.KEY));
		assertEquals(60L, data.getCustomProperty(AmazonS3StorageConstants.PRE_SIGNED_URL_EXPIRY));
		assertNull(data.getCustomProperty(AmazonS3StorageConstants.CONTENT_TYPE));
	}

	/**
	 * The payload list is null before any append; createRequestPayload then adopts the caller's
	 * list object itself, so the later append of first lands in callersList, giving [second,
	 * first].
	 */
	@Test
	public void requestPayloadIsNullUntilFirstAppendAndKeepsOrderAndCallersList() {
		AmazonS3StorageProviderDownloadData first = downloadData(new HashMap<String, Object>());
		AmazonS3StorageProviderDownloadData second = downloadData(new HashMap<String, Object>());
		AmazonS3StorageProviderRequestDownloadPayload payload = new AmazonS3StorageProviderRequestDownloadPayload();
		assertNull(payload.getDataList());
		payload.appendRequestPayload(first);
		payload.appendRequestPayload(second);
		assertEquals(Arrays.asList(first, second), payload.getDataList());

		List<AmazonS3StorageProviderDownloadData> callersList = new ArrayList<AmazonS3StorageProviderDownloadData>();
		callersList.add(second);
		payload.createRequestPayload(callersList);
		payload.appendRequestPayload(first);
		assertSame(callersList, payload.getDataList());
		assertEquals(Arrays.asList(second, first), callersList);
	}

	/**
	 * Each result object carries only the outputs set on it: the stream result holds the S3Object
	 * and reports a null URL and temp path, while the URL result reports a null object.
	 */
	@Test
	public void responsePayloadCollectsResultsInOrderWithUnrequestedOutputsNull() throws Exception {
		AmazonS3StorageProviderDownloadDataResult streamResult = new AmazonS3StorageProviderDownloadDataResult();
		S3Object s3Object = new S3Object();
		streamResult.setDownloadDataResult(s3Object);
		AmazonS3StorageProviderDownloadDataResult urlResult = new AmazonS3StorageProviderDownloadDataResult();
		urlResult.setDirectAccessUrl(new URL("https://bucket.example/folder/file.txt"));
		AmazonS3StorageProviderResponseDownloadPayload payload = new AmazonS3StorageProviderResponseDownloadPayload();
		assertNull(payload.getResultsDataList());
		payload.appendResultData(streamResult);
		payload.appendResultData(urlResult);

		assertEquals(Arrays.asList(streamResult, urlResult), payload.getResultsDataList());
		assertSame(s3Object, streamResult.getDownloadDataResult());
		assertNull(streamResult.getDirectAccessUrl());
		assertNull(streamResult.getTempFilePath());
		assertNull(urlResult.getDownloadDataResult());
	}
}
