/*
 * Declares the Feign-mapped POST calls that list and update target packages, plus default helpers
 * that build their request bodies. The list helper asks for a single id at level 1 and may narrow
 * the returned fields. It calls checkFailure before reading the body and turns a null data list
 * into an empty one. findEquestTarget builds on that helper to pick the package whose name equals
 * the environment's target. Jackson serializes the nested request classes into the JSON bodies.
 */
package cn.dalbelia.sem.baidu.sdk.service.search;

import cn.dalbelia.sem.baidu.sdk.core.ApiService;
import cn.dalbelia.sem.baidu.sdk.core.ApiServiceEnvironment;
import cn.dalbelia.sem.baidu.sdk.core.annotation.QpsLimit;
import cn.dalbelia.sem.baidu.sdk.core.dto.ListBody;
import cn.dalbelia.sem.baidu.sdk.core.dto.Response;
import cn.dalbelia.sem.baidu.sdk.service.search.dto.KeywordType;
import cn.dalbelia.sem.baidu.sdk.service.search.dto.TargetPackageType;

import com.fasterxml.jackson.annotation.JsonProperty;

import feign.RequestLine;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;

/**
 * 智能托管服务
 */
public interface OcpcService extends ApiService<KeywordType> {


    /**
     * 根据id获取定向包基本信息
     */
    @QpsLimit
    @RequestLine("POST /json/sms/service/OcpcService/getTargetPackageList")
    Response<ListBody<TargetPackageType>> getTargetPackageList(GetRequest req);


    /**
     * 修改新建定向包信息
     */
    @QpsLimit
    @RequestLine("POST /json/sms/service/OcpcService/updateTargetPackage")
    Response<ListBody<TargetPackageType>> updateTargetPackage(UpdateRequest req);

    /**
     * Wraps the list in an UpdateRequest so callers need not build the body themselves; the list
     * is passed as is, so a null list is sent as a null targetPackageType.
     */
    default Response<ListBody<TargetPackageType>> updateTargetPackage(List<TargetPackageType> targetPackageTypeList) {
        return updateTargetPackage(new UpdateRequest(targetPackageTypeList));
    }

    /**
     * The returned list is never null, but the method can still fail inside checkFailure or if
     * getBody() returns null.
     */
    default List<TargetPackageType> getTargetPackageList(Long userId, String... fields) {
        GetRequest request = new GetRequest();
        request.setIds(Collections.singletonList(userId));
        request.setLevel(1);
        // A call with no field names (empty or null varargs) keeps the default list, so
        // getTargetPackageList(id) asks for all sixteen names in FIELDS.
        if (ArrayUtils.isNotEmpty(fields)) {
            request.setTargetPackageTypeFields(Arrays.asList(fields));
        }
        Response<ListBody<TargetPackageType>> response = getTargetPackageList(request);
        response.checkFailure();
        return Optional.ofNullable(response.getBody().getData()).orElseGet(Collections::emptyList);
    }

    /**
     * Scans the packages in order and returns the first whose name equals the environment's
     * target, or null when none match or the list is empty. Objects.equals means a null target
     * matches a package with a null name.
     */
    default TargetPackageType findEquestTarget(Long userId, String... fields) {
        List<TargetPackageType> targetPackageList = getTargetPackageList(userId, fields);
        if (CollectionUtils.isEmpty(targetPackageList)) {
            return null;
        }
        ApiServiceEnvironment environment = getEnvironment();
        for (TargetPackageType targetPackageType : targetPackageList) {
            if (Objects.equals(environment.getTarget(), targetPackageType.getTargetPackageName())) {
                return targetPackageType;
            }
        }
        return null;
    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    class GetRequest {
        /**
         * Default field names that every new GetRequest starts with; the varargs helper replaces
         * them only when names are given.
         */
        public static final String[] FIELDS = {"targetPackageId", "targetPackageName", "ocpcBid", "ocpcBidType",
                "ecpcMaxBidRatio", "ecpcMinBidRatio", "scope", "dataFlowData", "equipmentType", "ocpcStage",
                "assistTransTypes", "ocpcDeepCpa", "astat", "wiseAuditTime", "packageStatus", "deepTypeStat"};

        @JsonProperty("targetPackageTypeFields")
        List<String> targetPackageTypeFields = Arrays.asList(FIELDS);

        @JsonProperty("ids")
        List<Long> ids;

        @JsonProperty("level")
        Integer level;
    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    class UpdateRequest {

        /**
         * Carries the packages for updateTargetPackage under the JSON key targetPackageType.
         */
        @JsonProperty("targetPackageType")
        List<TargetPackageType> targetPackageType;
    }
}
