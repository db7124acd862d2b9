/*
 * Checked exception that carries only a message, so callers must catch it or declare it.
 */
package com.misano.leannutri.utils.ytextractor;

public class ExtractorException extends Exception{
    
    public ExtractorException(String message) {
        super(message);
    }
}
