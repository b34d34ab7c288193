/*
 * Builds a fixed list of five enterprise authority entries, each taking its icon, code, name and
 * description from the same index of four parallel arrays.
 */
package com.aldabex.smartelectric.family.module.user.utils;

import com.aldabex.domain.bean.EntAuthorityBean;
import com.aldabex.smartelectric.family.module.user.R;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class EntAuthorityUtils {

    /**
     * ICONS, CODES, NAMES and DESCS are parallel: entry i uses element i of each, so all four must
     * keep the same order and length.
     */
    private static final int[] ICONS = {
            R.drawable.ent_xitongguanli,
            R.drawable.ent_gongnengsheizhi,
            R.drawable.ent_yuanchengcaozuo,
            R.drawable.ent_baobiao,
            R.drawable.ent_xiaoxituisong
    };
    private static final int[] CODES = {
            601,
            602,
            603,
            604,
            606
    };
    private static final String[] NAMES = {
            "系统管理",
            "功能设置",
            "远程操作",
            "统计报表",
            "消息推送"
    };
    private static final String[] DESCS = {
            "在所属及下层机构中管理机构和用户",
            "对所属及下层机构中设备进行管理(绑定/解绑电箱、修改线路、电箱配置、设置安全参数等等)",
            "对所属及下层机构中设备进行远程控制、执行场景等",
            "查看所属及下层机构中设备的相关统计信息",
            "接收所属及下层机构中设备的推送消息"
    };
    private static EntAuthorityBean buildAuthority(int index) {
        return EntAuthorityBean.builder()
                .icon(ICONS[index])
                .code(CODES[index])
                .name(NAMES[index])
                .desc(DESCS[index])
                .build();
    }
    /**
     * The bound 5 is fixed rather than read from the arrays, so adding an entry means changing it
     * too. Index 2, for example, yields code 603 with the third icon, name and description.
     */
    public static List<EntAuthorityBean> getAuthorities() {
        return IntStream.range(0, 5)
                .mapToObj(EntAuthorityUtils::buildAuthority)
                .collect(Collectors.toList());
    }
}
