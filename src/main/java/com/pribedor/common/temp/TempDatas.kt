/*
 * Supplies fixed sample lists from a companion object, so each list is built once when the
 * companion is initialized and then shared by every caller. The CommonItem entries are mutable, so
 * a change made through one reference (such as toggling selected) is seen by every other user of
 * the same list.
 */
package com.pribedor.common.temp

import com.pribedor.common.beans.CommonItem

class TempDatas {
    companion object{
        val data100 = ArrayList<CommonItem>().apply {
            // The range 0..100 is inclusive, so this yields 101 items with ids 0 through 100, the
            // last titled "Item-100".
            for(i in 0 ..100){
                val item = CommonItem()
                item.id = i
                item.title = "Item-$i"
                item.name = "Item-$i"
                item.image = "http://mmbiz.qpic.cn/sz_mmbiz_jpg/Xyj7chDIWONNvHMv3Q1oVj2jNvOGbic0O1nIKPfhib4JIbJ5uVvbXNkXziaMmxQLEj7MZ6p2cibgNysIU9SL1g63JA/0?from=appmsg"
                item.selected = false
                add(item)
            }
        }

        val banners = ArrayList<CommonItem>().apply {
            // Only image is set on each banner; the variable is reassigned to a new CommonItem
            // before each add, so the four entries are distinct objects.
            var item = CommonItem()
            item.image = "http://mmbiz.qpic.cn/sz_mmbiz_jpg/Xyj7chDIWOOYjb6PakXS1QrvVnXTgyVOZ2dNyAMicasjSEzSMlQMMRSvpoU7ysS43gHT33r2yDBuQkcfU3icfZnw/0?from=appmsg"
            add(item)
            item = CommonItem()
            item.image = "http://mmbiz.qpic.cn/sz_mmbiz_jpg/Xyj7chDIWOPzdFe8Aoqp0XZm1RR3ygLn40IFd9JfYib1NmD3y6lwsZYGNUpfF2eHBDWicicvH7rvlTic4RdTIHEohA/0?from=appmsg"
            add(item)
            item = CommonItem()
            item.image = "http://mmbiz.qpic.cn/sz_mmbiz_jpg/Xyj7chDIWOPzdFe8Aoqp0XZm1RR3ygLnicD1wKcuX7frcShelbCiaj4eQlwXRtIvHJ27fT1VnkoSmC7mNyGGH9CA/0?from=appmsg"
            add(item)
            item = CommonItem()
            item.image = "http://mmbiz.qpic.cn/sz_mmbiz_jpg/Xyj7chDIWOMCR4UxKL9v1jSn3L4YAnL1bWKWDarNR3n6NNso6ckjmoVbGTtweZzGAzdroE5NBiaMRaiawDG2Tibwg/0?from=appmsg"
            add(item)
        }
    }
}
