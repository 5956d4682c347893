/*
 * Builds a one-serial big creative on the big-41.png template, laying the serial's standard photo
 * beneath it. The domain logo, brand logo and the serial name in white are placed above.
 * getImageBuilder fetches the serial, its replaced name and its picture group before building the
 * layers. getFileName keys the output by serial ids and domain folder, and getRelateSerialNumber
 * reports one serial.
 */
package cn.dalbelia.sem.toutiao.material.image.builder;

import cn.insmart.fx.image.builder.ImageBuilder;
import cn.insmart.fx.image.builder.ImageBuilder.ForegroundImageBuilder;
import cn.insmart.fx.image.builder.ImageBuilder.ImageLayer;
import cn.insmart.fx.image.builder.ImageBuilder.Position.Type;
import cn.insmart.fx.image.builder.ImageBuilder.TextLayer;
import cn.insmart.fx.image.enums.FontEnum;
import cn.insmart.fx.image.utils.ImageTextUtils.TextStyleBuilder;
import cn.insmart.fx.oss.OssTemplate;
import cn.insmart.mp.auto.sdk.dto.SerialGroupStandardPicture;
import cn.dalbelia.sem.activity.api.facade.v1.ReplaceFacade;
import cn.dalbelia.sem.activity.api.facade.v1.dto.SerialDetailDTO;
import cn.dalbelia.sem.activity.api.facade.v1.enums.ReplaceIdTypeEnum;
import cn.dalbelia.sem.common.enums.DomainEnum;
import cn.dalbelia.sem.common.enums.ReplacePositionEnum;
import cn.dalbelia.sem.toutiao.material.property.MaterialProperties;
import cn.dalbelia.sem.toutiao.material.service.RelateSerialService;
import cn.dalbelia.sem.toutiao.material.util.MaterialUtils;

import java.awt.Color;
import java.awt.Font;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.Arrays;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 使用车系标准图 大图创意
 * 
 */
@Component
public class Image41sBuilder extends AbstractImageBuilder {
	private static final Logger log = LoggerFactory.getLogger(Image41sBuilder.class);
	private static final String TPL_FILE_NAME = "big-41.png";
	/**
	 * The added "s" in the output name keeps it distinct from the big-41.png template name.
	 */
	private static final String OUTPUT_FILE_NAME = "big-41s.jpg";

	public Image41sBuilder(RelateSerialService relateSerialService, ReplaceFacade replaceFacade, OssTemplate ossTemplate,
                           MaterialProperties materialProperties) {
		super(relateSerialService, replaceFacade, ossTemplate, materialProperties);
	}

	@Override
	public String getTplFileName() {
		return TPL_FILE_NAME;
	}

	@Override
	public String getFileName(String serialIds, DomainEnum domainEnum) {
		// Example: serialIds "9" and imageFolder "pc" give "9_pc_big-41s.jpg".
		return serialIds + "_" + domainEnum.imageFolder + "_" + OUTPUT_FILE_NAME;
	}
	
	@Override
	public int getRelateSerialNumber() {
    	// Matches the count of 1 checked in getImageBuilder.
    	return 1;
	}

	
	@Override
	public ImageBuilder getImageBuilder(DomainEnum domainEnum, Long[] serialIds) throws IOException {
		// Guards the serialIds[0] read that follows; ids after the first are ignored.
		checkSerialLength(serialIds, 1);
		log.info("Image41sBuilder.getImageBuilder get serials {}", Arrays.toString(serialIds));
		SerialDetailDTO mainSerial = getRelateSerialService().getSerial(serialIds[0]);
		// The message carries the requested id when the lookup returns null.
		Objects.requireNonNull(mainSerial, "找不到车系ID = " + serialIds[0]);
		
		// The serial's own name, after CREATIVE_IMAGE replacement for the SERIAL id type, is the
		// text drawn below.
		String mainSerialName = getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE,
                ReplaceIdTypeEnum.SERIAL, mainSerial);
		// Only getPid2's 800x600 url is used from this group.
		SerialGroupStandardPicture mainPic = getRelateSerialService().getStandardAutoPictures(mainSerial.getId());

		log.info("Image41sBuilder {}, mainImage: {} ", mainSerial.getId(), mainPic.getPid2().getPhoto800x600Url());
		
		BufferedImage tpl = MaterialUtils.getTplBufferedImage(domainEnum, getTplFileName());
		// The domain logo is TOP_RIGHT at (1255, 15) with fifth number 60 and null as
		// getDomainLogo's second argument. The brand logo fixes its fourth number at 40 and ends
		// at x 530 on baseline y 675. The 40pt plain white name starts at x 540 on the same y.
		return new ForegroundImageBuilder(tpl)
				.addAbovesLayer(new ImageLayer(Type.TOP_RIGHT, 
						1255, 15, -1, 60, 
						MaterialUtils.getDomainLogo(domainEnum, null)))
				.addAbovesLayer(new ImageLayer(Type.BOTTOM_RIGHT, 
						530, 675, 40, -1, 
						getRelateSerialService().getBrandLogo(mainSerial.getBrandId())))
				.addAbovesLayer(new TextLayer(Type.BOTTOM_LEFT, 540, 675,
					TextStyleBuilder.create(mainSerialName, FontEnum.HAN_YI_LING_XIN_JIAN_TI.of(40, Font.PLAIN), Color.WHITE)))
				.addBelowsLayer(new ImageLayer(Type.BOTTOM_CENTER,
						640, 630, 670, -1, mainPic.getPid2().getPhoto800x600Url()));
	}
}
