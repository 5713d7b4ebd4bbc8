/*
 * Supplies a fixed list of four tab entries, each pairing a label with a remote image URL; nothing
 * is fetched here, the URL is only stored.
 */
package com.zenreria.zdzq.entity

data class Tab1Entity(var type:String,var imageUrl: String) {

    companion object{
        fun getData():List<Tab1Entity>{



            // A new list of new entries is built on every call.
            return listOf(
                Tab1Entity(type = "深度游",imageUrl = "https://img2.baidu.com/it/u=2099023825,1276107811&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=500"),
                Tab1Entity(type = "摄影",imageUrl = "https://img2.baidu.com/it/u=3871386886,3562292921&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=500"),
                Tab1Entity(type = "暑假",imageUrl = "https://img2.baidu.com/it/u=220424561,1825976630&fm=253&fmt=auto&app=138&f=JPEG?w=889&h=500"),
                Tab1Entity(type = "短途周末",imageUrl = "https://img0.baidu.com/it/u=2510673799,2181313358&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=281"),
            )
        }
    }

}
