/*
 * Unit tests for the S3 upload classes: upload data that turns an input stream plus a property map
 * into a put request, a request payload listing such data, and a response payload listing wrapped
 * put results. The helper supplies the bucket, key and content length that every construction here
 * uses, and tests add storage type, content type and the MD5 flag where they check them. Together
 * they fix how properties map onto the request's metadata and storage class, which defaults apply
 * when a property is absent, and how both payloads start null and grow in append order.
 */
package com.melvivia.storage.amazon.s3.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.amazonaws.services.s3.model.PutObjectRequest;
import com.amazonaws.services.s3.model.PutObjectResult;
import com.amazonaws.services.s3.model.StorageClass;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * Upload side: the S3 put request built from a stream and properties, the request payload and the
 * response payload.
 */
public class AmazonS3StorageProviderUploadTest {

	/**
	 * Returns a fresh map on each call, so a test that mutates one map does not affect objects
	 * built from another call.
	 */
	private static Map<String, Object> propertiesWithLength(long contentLength) {
		Map<String, Object> customProperties = new HashMap<String, Object>();
		customProperties.put(AmazonS3StorageConstants.BUCKET, "bucket");
		customProperties.put(AmazonS3StorageConstants.KEY, "folder/file.txt");
		customProperties.put(AmazonS3StorageConstants.CONTENT_LENGTH, contentLength);
		return customProperties;
	}

	/**
	 * The stream is passed through by identity, and the length 3 matches the three bytes, so the
	 * metadata content length reads back as 3.
	 */
	@Test
	public void uploadDataBuildsPutRequestFromStreamAndProperties() {
		InputStream in = new ByteArrayInputStream(new byte[] { 1, 2, 3 });
		Map<String, Object> customProperties = propertiesWithLength(3L);
		customProperties.put(AmazonS3StorageConstants.CONTENT_TYPE, "text/plain");
		customProperties.put(AmazonS3StorageConstants.STORAGE_TYPE, AmazonS3StorageConstants.STORAGE_TYPE_STANDARD);
		customProperties.put(AmazonS3StorageConstants.MD5_CHECKSUM_ENABLED, AmazonS3StorageConstants.MD5_CHECKSUM_YES);

		AmazonS3StorageProviderUploadData uploadData = new AmazonS3StorageProviderUploadData(in, customProperties);
		PutObjectRequest put = uploadData.getUploadRequestData();

		assertEquals("bucket", put.getBucketName());
		assertEquals("folder/file.txt", put.getKey());
		assertSame(in, put.getInputStream());
		assertEquals(3L, put.getMetadata().getContentLength());
		assertEquals("text/plain", put.getMetadata().getContentType());
		assertEquals(StorageClass.Standard.toString(), put.getStorageClass());
		assertTrue(uploadData.isMD5Checksum());
	}

	/**
	 * Both objects share one map, but absent is built before STORAGE_TYPE is put and still reports
	 * reduced redundancy, so the storage class is taken at construction; other gets the value
	 * "standard", which the code does not treat as STORAGE_TYPE_STANDARD.
	 */
	@Test
	public void storageTypeOtherThanStandardOrAbsentGivesReducedRedundancyAndAbsentMD5FlagIsOff() {
		Map<String, Object> customProperties = propertiesWithLength(0L);
		AmazonS3StorageProviderUploadData absent = new AmazonS3StorageProviderUploadData(new ByteArrayInputStream(new byte[0]), customProperties);
		customProperties.put(AmazonS3StorageConstants.STORAGE_TYPE, "standard");
		AmazonS3StorageProviderUploadData other = new AmazonS3StorageProviderUploadData(new ByteArrayInputStream(new byte[0]), customProperties);

		assertEquals(StorageClass.ReducedRedundancy.toString(), absent.getUploadRequestData().getStorageClass());
		assertEquals(StorageClass.ReducedRedundancy.toString(), other.getUploadRequestData().getStorageClass());
		assertFalse(absent.isMD5Checksum());
	}

	/**
	 * CONTENT_LENGTH is the only helper property removed here, and the constructor itself is
	 * expected to throw NullPointerException.
	 */
	@Test(expected = NullPointerException.class)
	public void missingContentLengthThrowsNullPointerException() {
		Map<String, Object> customProperties = propertiesWithLength(0L);
		customProperties.remove(AmazonS3StorageConstants.CONTENT_LENGTH);
		new AmazonS3StorageProviderUploadData(new ByteArrayInputStream(new byte[0]), customProperties);
	}

	/**
	 * Same contract as the download payload: a null list before the first append, append order
	 * kept, and after createRequestPayload the caller's list is the one appended to.
	 */
	@Test
	public void requestPayloadIsNullUntilFirstAppendAndKeepsOrderAndCallersList() {
		AmazonS3StorageProviderUploadData first = new AmazonS3StorageProviderUploadData(new ByteArrayInputStream(new byte[0]), propertiesWithLength(0L));
		AmazonS3StorageProviderUploadData second = new AmazonS3StorageProviderUploadData(new ByteArrayInputStream(new byte[0]), propertiesWithLength(0L));
		AmazonS3StorageProviderRequestUploadPayload payload = new AmazonS3StorageProviderRequestUploadPayload();
		assertNull(payload.getDataList());
		payload.appendRequestPayload(first);
		payload.appendRequestPayload(second);
		assertEquals(Arrays.asList(first, second), payload.getDataList());

		List<AmazonS3StorageProviderUploadData> callersList = new ArrayList<AmazonS3StorageProviderUploadData>();
		callersList.add(second);
		payload.createRequestPayload(callersList);
		payload.appendRequestPayload(first);
		assertSame(callersList, payload.getDataList());
		assertEquals(Arrays.asList(second, first), callersList);
	}

	/**
	 * addUploadResult is the append here; the list keeps insertion order and each wrapper returns
	 * the PutObjectResult it was given, so the first entry yields "etag-1".
	 */
	@Test
	public void responsePayloadCollectsWrappedResultsInOrderAndIsNullUntilFirst() {
		PutObjectResult firstPut = new PutObjectResult();
		firstPut.setETag("etag-1");
		AmazonS3StorageProviderUploadDataResult first = new AmazonS3StorageProviderUploadDataResult(firstPut);
		AmazonS3StorageProviderUploadDataResult second = new AmazonS3StorageProviderUploadDataResult(new PutObjectResult());
		AmazonS3StorageProviderResponseUploadPayload payload = new AmazonS3StorageProviderResponseUploadPayload();
		assertNull(payload.getResultsDataList());
		payload.addUploadResult(first);
		payload.addUploadResult(second);

		assertEquals(Arrays.asList(first, second), payload.getResultsDataList());
		assertEquals("etag-1", payload.getResultsDataList().get(0).getUploadResponseData().getETag());
	}
}
