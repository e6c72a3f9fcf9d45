package com.teldatro.checkcarowner;

/**
 * A data set drawn as a line.
 */
public interface ILineDataSet extends IDataSet {
}
