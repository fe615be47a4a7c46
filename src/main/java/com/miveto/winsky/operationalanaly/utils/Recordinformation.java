/*
 * Holds the package-private key name "loginName" as a static string.
 */
package com.miveto.winsky.operationalanaly.utils;

public class Recordinformation {

    static  String loginName_key="loginName";
}
