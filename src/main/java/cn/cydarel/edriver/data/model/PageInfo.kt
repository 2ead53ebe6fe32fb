/*
 * Generic holder pairing a list of items of type T with an integer total.
 */
package cn.cydarel.edriver.data.model

data class PageInfo<T> (
   var list: List<T>,
   var total: Int
)
