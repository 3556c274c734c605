/*
 * One page of results: the overall total plus a payload whose type T the caller picks, such as a
 * list.
 */
package com.pribedor.common.beans;

public class PaginateResult<T>  {
    public int total;
    public T list;
}
