/*
 * An empty class named Weiget, with no fields or methods.
 */
package com.prinenor.commonlibrary.widget;

public class Weiget {}
