/*
 * Generic response holder: status, message and mode strings, an optional points record
 * (IntegralBean), and the payload typed as T.
 */
package com.pribedor.common.http;

public class HttpResult<T> {
    public String status;
    public String message;
    public String is_simple_mode;
    public Boolean type;
    public IntegralBean integral;
    public T data;

    public static class IntegralBean {
        public int points;
        public String title;
        public String cn_title;
    }
}
