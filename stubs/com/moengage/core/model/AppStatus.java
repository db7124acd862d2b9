/*
 * Stand-in for MoEngage's install/update marker (no registry serves MoEngage), written from this
 * tree's caller: LaunchV3Activity reports INSTALL on a first start and UPDATE after an upgrade.
 */
package com.moengage.core.model;

public enum AppStatus {
    INSTALL,
    UPDATE
}
