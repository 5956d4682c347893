package cn.dalbelia.sem.baidusearch.common.support;

import cn.dalbelia.sem.baidusearch.common.po.Adgroup;
import cn.dalbelia.sem.baidusearch.common.po.Campaign;

/**
 * 可关联上下文
 *
 */
public interface AttachedEnvironment {

    /***
     * 获取推广计划
     *
     * @return 推广计划
     */
    Campaign getCampaign();

    /***
     * 获取推广组
     *
     * @return 推广组
     */
    Adgroup getAdgroup();

}
