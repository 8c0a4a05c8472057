/*
 * Models a grouped configuration as nested data classes, one per entry of AllConfigBean. Every
 * entry type pairs app_version, name and remark with a config field whose type varies: a String, a
 * list of strings, a contact pair, a list of SupAiBean or VipTypeBean, a list of size options, or
 * an Int. Every property is declared val except Size.Config.select, the one value that can change
 * after construction.
 */
package com.renneto.aipainting.beans

/**
 * img_style and img_style2 share ImgStyle, and text_style and text_style2 share TextStyle, so each
 * pair has the same shape; all fifteen parameters are non-null types.
 */
data class AllConfigBean(
    val auto_pay_intro: AutoPayIntro,
    val auto_renewal_agreement: AutoRenewalAgreement,
    val contact: Contact,
    val img_style: ImgStyle,
    val img_style2: ImgStyle,
    val pay_method: PayMethod,
    val privacy_agreement: PrivacyAgreement,
    val show_code_login: ShowCodeLogin,
    val show_mobile_login: ShowMobileLogin,
    val show_wechat_login: ShowWechatLogin,
    val size: Size,
    val text_style: TextStyle,
    val text_style2: TextStyle,
    val vip_service_agreement: VipServiceAgreement,
    val vip_type: VipType
) {
    /**
     * config here is a list of strings, while AutoRenewalAgreement, PrivacyAgreement and
     * VipServiceAgreement keep config as a single String.
     */
    data class AutoPayIntro(
        val app_version: String,
        val config: List<String>,
        val name: String,
        val remark: String
    )

    data class AutoRenewalAgreement(
        val app_version: String,
        val config: String,
        val name: String,
        val remark: String
    )

    data class Contact(
        val app_version: String,
        val config: Config,
        val name: String,
        val remark: String
    ) {
        data class Config(
            val qq: String,
            val telephone: String
        )
    }

    data class ImgStyle(
        val app_version: String,
        val config: List<SupAiBean>,
        val name: String,
        val remark: String
    )

    data class PayMethod(
        val app_version: String,
        val config: List<String>,
        val name: String,
        val remark: String
    )

    data class PrivacyAgreement(
        val app_version: String,
        val config: String,
        val name: String,
        val remark: String
    )

    /**
     * config is an Int here, as in ShowMobileLogin and ShowWechatLogin; what its values mean is
     * not defined by these classes.
     */
    data class ShowCodeLogin(
        val app_version: String,
        val config: Int,
        val name: String,
        val remark: String
    )

    data class ShowMobileLogin(
        val app_version: String,
        val config: Int,
        val name: String,
        val remark: String
    )

    data class ShowWechatLogin(
        val app_version: String,
        val config: Int,
        val name: String,
        val remark: String
    )

    data class Size(
        val app_version: String,
        val config: List<Config>,
        val name: String,
        val remark: String
    ) {
        /**
         * select is a var, so an option can be marked after construction; as a constructor
         * property of a data class it takes part in equals and hashCode, so flipping it changes
         * how the option compares and hashes.
         */
        data class Config(
            val name: String,
            val value: String,
            var select:Boolean
        )
    }

    data class TextStyle(
        val app_version: String,
        val config: List<SupAiBean>,
        val name: String,
        val remark: String
    )

    data class VipServiceAgreement(
        val app_version: String,
        val config: String,
        val name: String,
        val remark: String
    )

    data class VipType(
        val app_version: String,
        val config: List<VipTypeBean>,
        val name: String,
        val remark: String
    )
}
