/*
 * Declares four decision values, from ALLOW through BLOCK_ALL.
 */
package json;

public enum Decision {
    ALLOW,
    INDECISIVE,
    BLOCK_INACCESSIBLE,
    BLOCK_ALL

}
