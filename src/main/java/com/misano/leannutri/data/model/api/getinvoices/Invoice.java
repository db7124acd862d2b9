/*
 * Declares an empty Invoice type with no fields or methods.
 */
package com.misano.leannutri.data.model.api.getinvoices;

public class Invoice {
}
