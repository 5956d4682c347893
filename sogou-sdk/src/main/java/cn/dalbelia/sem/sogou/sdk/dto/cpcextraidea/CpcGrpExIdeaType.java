/*
 * Data holder for one extra idea of a CPC group: its check statuses, pause flag, device type, one
 * picture and a list of sub-chains. Jackson maps it and skips unknown top-level properties.
 */
package cn.dalbelia.sem.sogou.sdk.dto.cpcextraidea;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.List;

/**
 * Chained accessors make each setter return this, so setCpcGrpId(1L).setPause(false) builds an
 * instance in one expression.
 */
@Data
@Accessors(chain = true)
@JsonIgnoreProperties(ignoreUnknown = true)
@EqualsAndHashCode
@ToString
public class CpcGrpExIdeaType {

    private Long cpcExtraIdeaId;

    private Integer subChainCheckStatus;

    private Integer picModiCheckStatus;

    private Integer subChainModiCheckStatus;

    private Long cpcGrpId;

    private Boolean pause;

    private Integer cpcExtraIdeaDeviceType;

    private ExIdeaPicType exIdeaPic;

    private Integer picCheckStatus;

    private List<ExIdeaSubChainType> exIdeaSubChains;

    /**
     * Nested picture record whose cpcExtraIdeaId can refer back to the owning idea; Lombok
     * equality compares picBytes element by element rather than by array reference.
     */
    @Getter
    @Setter
    @Accessors(chain = true)
    @EqualsAndHashCode
    @ToString
    public static class ExIdeaPicType {
        private Long exIdeaPicId;
        private Long cpcExtraIdeaId;
        private String picUploadUrl;
        private String picVisitUrl;
        private Byte[] picBytes;
    }

    /**
     * Sub-chain entry; rank is a boxed Integer, so it stays null when no value is set.
     */
    @Getter
    @Setter
    @Accessors(chain = true)
    @EqualsAndHashCode
    @ToString
    public static class ExIdeaSubChainType {
        private Long exIdeaSubChainId;
        private Long cpcExtraIdeaId;
        private String name;
        private String url;
        private Integer rank;
    }

}
