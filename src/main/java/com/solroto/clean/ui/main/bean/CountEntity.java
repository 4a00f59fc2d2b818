/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.solroto.clean.ui.main.bean;

public class CountEntity {
}
