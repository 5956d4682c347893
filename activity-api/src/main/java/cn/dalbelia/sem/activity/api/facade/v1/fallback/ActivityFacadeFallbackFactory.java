package cn.dalbelia.sem.activity.api.facade.v1.fallback;

import cn.dalbelia.sem.activity.api.facade.v1.ActivityFacade;
import cn.dalbelia.sem.activity.api.facade.v1.dto.ActivityAreaDTO;
import cn.dalbelia.sem.activity.api.facade.v1.dto.ActivityDTO;
import cn.dalbelia.sem.activity.api.facade.v1.dto.ActivityEventTypeAndBrandNameDTO;
import cn.dalbelia.sem.activity.api.facade.v1.dto.ActivityExtendDTO;
import cn.dalbelia.sem.activity.api.facade.v1.dto.ActivityUrlDTO;
import cn.dalbelia.sem.activity.api.facade.v1.dto.EnrollCountDTO;
import cn.dalbelia.sem.activity.api.facade.v1.dto.EventDTO;
import cn.dalbelia.sem.activity.api.facade.v1.dto.TempDTO;
import cn.dalbelia.sem.common.enums.ChannelEnum;
import cn.dalbelia.sem.enroll.api.facade.v1.enums.IdTypeEnum;

import feign.hystrix.FallbackFactory;

import java.time.LocalDate;
import java.util.Collection;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 服务降级
 */
@Component
public class ActivityFacadeFallbackFactory implements FallbackFactory<ActivityFacade> {

    private static final Logger log = LoggerFactory.getLogger(ActivityFacadeFallbackFactory.class);

    /**
     * Called with the failure that triggered degradation; the returned proxy answers every facade
     * call until the remote service recovers.
     */
    @Override
    public ActivityFacade create(Throwable cause) {
        // Logged once per created fallback with the full cause, so the stack trace of the failed
        // remote call is kept.
        log.error("服务降级了....", cause);
        // Every query here returns null rather than an empty collection, so callers must
        // null-check list results before iterating.
        return new ActivityFacade() {
            // A null Boolean means "unknown", not false; unboxing it into a boolean throws
            // NullPointerException.
            @Override
            public Boolean updateActivityAdc(Long id, String userName, Integer status) {
                return null;
            }

            @Override
            public ActivityDTO getActivityById(Long id) {
                return null;
            }

            @Override
            public List<ActivityDTO> getActivityListWithTaskIdByIds(Collection<Long> ids) {
                return null;
            }

            @Override
            public List<ActivityDTO> get(ChannelEnum channelEnum) {
                return null;
            }

            @Override
            public List<Long> getIdsForChannel(ChannelEnum channelEnum) {
                return null;
            }

            @Override
            public List<Long> getIdsByChannel(ChannelEnum channelEnum) {
                return null;
            }

            @Override
            public Boolean canExtend(Long id) {
                return null;
            }

            @Override
            public ActivityDTO getAct(Long id) {
                return null;
            }

            @Override
            public List<ActivityDTO> listAct(List<Long> ids) {
                return null;
            }

            @Override
            public ActivityEventTypeAndBrandNameDTO getActivityEventTypeAndBrandName(Long id) {
                return null;
            }

            @Override
            public Boolean saveAutoSync(ActivityDTO activityDTO) {
                return null;
            }

            @Override
            public Boolean saveIgnoreAutoSyncCitys(ActivityDTO activityDTO) {
                return null;
            }

            @Override
            public Boolean refreshChannelStatus(List<ActivityDTO> activityList) {
                return null;
            }

            @Override
            public Boolean refresh(List<ActivityExtendDTO> switchActivityList) {
                return null;
            }

            @Override
            public Boolean assignUrl(List<ActivityUrlDTO> activityUrlLis) {
                return null;
            }

            @Override
            public List<EnrollCountDTO> getEnrollCount(ChannelEnum channelEnum, LocalDate date, IdTypeEnum enrollIdTypeEnum) {
                return null;
            }

            // Null here, so callers cannot tell a failed save from a missing id unless they check
            // for null.
            @Override
            public Long saveShowAct(Collection<ActivityDTO> showList) {
                return null;
            }

            // Void calls silently do nothing, so the update is lost without any error reaching the
            // caller.
            @Override
            public void updateSerials(Long id, ActivityDTO activityDTO) {
            }

            @Override
            public ActivityDTO getShowAct(ChannelEnum channelEnum, Long roleId, Long areaCode) {
                return null;
            }

            @Override
            public TempDTO findTemp(Long id) {
                return null;
            }

            @Override
            public List<Long> getIdsOfActivity(Long pid) {
                return null;
            }

            @Override
            public void setToutiaoConvertAdcPublishTime(Long activityId) {
            }

            @Override
            public List<Integer> getDistinctSerialId() {
                return null;
            }

            @Override
            public ActivityDTO getMidChannelAct(Long manufacturerId, ChannelEnum channelEnum) {
                return null;
            }

            @Override
            public void updateEcount(Long activityId, int num) {
            }

            @Override
            public List<ActivityAreaDTO> getAreaByActId(Long actId) {
                return null;
            }

            // Zero updated rows is indistinguishable from a real update that matched nothing.
            @Override
            public int updateChannelItems(Long actId, String channelItems) {
                return 0;
            }

            // Same as above: a return of 0 hides the remote failure from the caller.
            @Override
            public int updateExtendStatus(Long actId, Integer extendStatus, Boolean allSerialOpen) {
                return 0;
            }

            @Override
            public Long queryAccountInfo(Long roleId, String channel) {
                return null;
            }

            @Override
            public EventDTO getEventById(Long id) {
                return null;
            }

            @Override
            public List<Long> getSyncNotEntryIdConditions() {
                return null;
            }

            @Override
            public void updateSingleBrandSerials(Long activityId, List<Long> serialIds) {
            }

        };
    }
}
