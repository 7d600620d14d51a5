package com.melvivia.storage.util;

/**
 * <code>SPComponentConstants</code> is a class which defines component error
 * keys.
 * 
 * 
 */
public class SPComponentConstants {

	// Any component
	public static final String COMPONENT_ANY = "ERR_storage_provider_fail";

	// Storage provider service
	public static final String COMPONENT_SP_SERVICE = "ERR_storage_provider_service_fail";
}
