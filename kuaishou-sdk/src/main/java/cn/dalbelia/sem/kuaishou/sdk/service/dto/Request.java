/*
 * Request base that carries the advertiser id, serialized as advertiser_id. Its setters return
 * this so calls can chain.
 */
package cn.dalbelia.sem.kuaishou.sdk.service.dto;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class Request {
    private Long advertiserId;
}
