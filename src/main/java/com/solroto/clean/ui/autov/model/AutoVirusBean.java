/*
 * Declares an empty class with no state or behaviour of its own.
 */
package com.solroto.clean.ui.autov.model;

public class AutoVirusBean {
}
