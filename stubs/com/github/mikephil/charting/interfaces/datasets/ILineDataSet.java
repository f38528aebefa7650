// Stand-in for MPAndroidChart (not served): the type of a line data set; LineDataSet is the one kind.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
