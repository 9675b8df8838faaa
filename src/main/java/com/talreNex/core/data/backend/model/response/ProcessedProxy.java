/*
 * Declares an empty public class with no fields or methods.
 */
package com.talreNex.core.data.backend.model.response;

public class ProcessedProxy {

}
