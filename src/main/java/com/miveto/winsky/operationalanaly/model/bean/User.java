/*
 * Declares an empty class with no fields or methods.
 */
package com.miveto.winsky.operationalanaly.model.bean;

public class User {
}
