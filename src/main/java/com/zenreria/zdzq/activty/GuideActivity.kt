/*
 * Shows a fixed help screen: a titled top bar whose back button closes the activity, and a text
 * view holding step-by-step Chinese instructions for turning on the background pop-up permission
 * in the settings of several phone brands.
 */
package com.zenreria.zdzq.activty

import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityGuideBinding

class GuideActivity : AdActivity<ActivityGuideBinding>() {
    override fun initView() {
        binding.topBar.setTitle("引导页面")

        //返回
        binding.topBar.addLeftBackImageButton().setOnClickListener {
            // finish() closes only this screen and returns to whatever activity opened it.
            finish()
        }

        // The whole guide is one concatenated literal rather than a resource, so it is always
        // shown in Chinese; the lone "\n" pieces add blank lines between brand sections.
        binding.contentText.text = "不同品牌的手机开启后台弹窗权限的步骤可能会有所不同，以下是一些常见品牌手机的开启方法：\n" +
                "\n" +
                "小米手机：\n" +
                "\n" +
                "打开手机设置。\n" +
                "点击“应用设置”。\n" +
                "选择“授权管理”。\n" +
                "点击“应用权限管理”。\n" +
                "选择“权限管理”。\n" +
                "点击“后台弹出界面”。\n" +
                "找到相应的应用，打开权限开关 \n" +
                "。\n" +
                "华为手机：\n" +
                "\n" +
                "打开手机设置。\n" +
                "滑动找到“应用与服务”。\n" +
                "点击“权限管理”。\n" +
                "找到并点击“后台弹窗”。\n" +
                "为需要后台弹窗的应用开启权限 \n" +
                "。\n" +
                "OPPO手机：\n" +
                "\n" +
                "从屏幕底部向上滑动，打开后台管理页面。\n" +
                "点击右上角的两个点。\n" +
                "选择“锁定”以允许应用在后台弹出界面 \n" +
                "。\n" +
                "vivo手机：\n" +
                "\n" +
                "打开手机设置。\n" +
                "点击“应用与权限”。\n" +
                "进入“权限管理”。\n" +
                "点击“后台弹出界面”。\n" +
                "找到相应的应用并开启权限 \n" +
                "。\n" +
                "其他品牌手机：\n" +
                "\n" +
                "通常步骤是打开设置，找到“应用”或“应用管理”，选择相应的应用，然后查找“权限”设置，找到“后台弹出界面”或类似的选项并开启。\n" +
                "请注意，不同型号和系统版本的手机可能会有不同的设置路径，上述步骤仅供参考。如果你的手机型号或系统版本与上述不同，建议查找针对你手机型号的具体指南。"
    }
}
