/*
 * An empty class with no fields or methods, usable only as a type.
 */
package com.prinenor.commonlibrary.view.fragment;

public class Fragment {}
