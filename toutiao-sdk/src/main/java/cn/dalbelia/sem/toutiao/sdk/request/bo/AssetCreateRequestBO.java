/*
 * Request body for creating a third-party asset for an advertiser; Lombok setters return this so
 * calls chain, and Jackson writes snake_case names, nesting ThirdPartAsset under third_part_asset.
 */
package cn.dalbelia.sem.toutiao.sdk.request.bo;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import javax.validation.constraints.NotNull;

@Data
@Accessors(chain = true)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class AssetCreateRequestBO {

    @NotNull
    private Long advertiserId;

    /**
     * Defaults to THIRD_EXTERNAL; NotNull is enforced only where a Bean Validation validator
     * checks this object.
     */
    @NotNull
    private String assetType = "THIRD_EXTERNAL";

    private ThirdPartAsset thirdPartAsset;

    @Getter
    @Setter
    @ToString
    @Accessors(chain = true)
    @AllArgsConstructor
    @NoArgsConstructor
    @JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
    public static class ThirdPartAsset {

        private String name;
        private String description;

    }

}
