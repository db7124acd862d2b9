/*
 * Stand-in for MoEngage's data-centre choice (no registry serves MoEngage), written from this
 * tree's caller: LeanNutriApplication passes DATA_CENTER_1 to MoEngage.Builder.
 */
package com.moengage.core;

public enum DataCenter {
    DATA_CENTER_1
}
