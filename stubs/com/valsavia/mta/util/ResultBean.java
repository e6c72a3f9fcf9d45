/* Stand-in for the maker's SDK result holder (not served by any registry here): callers only test it for null. */
package com.valsavia.mta.util;

public class ResultBean {
}
