/*
 * Generic contract for views that are filled with a single value of type T through setData.
 */
package cn.cydarel.edriver.qc;

public interface BaseView<T> {
    void setData(T data);
}
