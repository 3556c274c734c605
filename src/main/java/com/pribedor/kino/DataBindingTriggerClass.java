/*
 * Empty class with no fields or methods.
 */
package com.pribedor.kino;

public class DataBindingTriggerClass {
}
