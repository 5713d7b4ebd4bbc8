/*
 * Provides two fixed lists of six entries each, pairing a label with a remote image URL; getData
 * and getData1 differ only in their contents. The fields are var, so entries can be changed after
 * creation, and each call builds fresh instances.
 */
package com.zenreria.zdzq.entity

data class Tab2Entity(var type:String,var imageUrl: String) {

    companion object{
        fun getData():List<Tab2Entity>{



            // Returns a new list each time, so changing an entry's fields does not affect later
            // calls.
            return listOf(
                Tab2Entity(type = "卡通动漫",imageUrl = "https://img2.baidu.com/it/u=2786903409,1732820867&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=800"),
                Tab2Entity(type = "虚拟形象",imageUrl = "https://img1.baidu.com/it/u=1577141353,1258474939&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=800"),
                Tab2Entity(type = "极简线条",imageUrl = "https://img1.baidu.com/it/u=3213663361,653969926&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=800"),
                Tab2Entity(type = "游戏角色",imageUrl = "https://img0.baidu.com/it/u=3481015406,1060854677&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=800"),
                Tab2Entity(type = "手绘风",imageUrl = "https://img1.baidu.com/it/u=4163102823,3683466092&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=800"),
                Tab2Entity(type = "复古胶片",imageUrl = "https://img2.baidu.com/it/u=1262167258,1055895745&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=800"),
            )
        }
        /**
         * A second set of six entries, shaped like those from getData.
         */
        fun getData1():List<Tab2Entity>{



            return listOf(
                Tab2Entity(type = "Q版人物",imageUrl = "https://img2.baidu.com/it/u=873323126,3546835522&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=800"),
                Tab2Entity(type = "文艺青年",imageUrl = "https://img0.baidu.com/it/u=2945460552,60178285&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=800"),
                Tab2Entity(type = "游戏玩家",imageUrl = "https://img1.baidu.com/it/u=364702660,596496351&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=800"),
                Tab2Entity(type = "复古文化",imageUrl = "https://img1.baidu.com/it/u=4157110218,654212662&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=800"),
                Tab2Entity(type = "奇幻文学",imageUrl = "https://img2.baidu.com/it/u=62361471,2174608067&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=800"),
                Tab2Entity(type = "创意工作",imageUrl = "https://img0.baidu.com/it/u=2765279684,152384353&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=800"),
            )
        }
    }

}
