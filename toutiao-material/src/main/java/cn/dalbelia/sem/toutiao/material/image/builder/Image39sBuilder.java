/*
 * Builds a one-serial big creative on the big-39.png template, with the serial's standard photo
 * added as a below layer. getImageBuilder resolves the serial, its replaced name and its picture
 * group. It places the domain logo and then the brand logo and name twice: a large pair near the
 * bottom and a small pair higher up. getFileName and getRelateSerialNumber tie the output to one
 * serial and the domain folder.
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
public class Image39sBuilder extends AbstractImageBuilder {
	private static final Logger log = LoggerFactory.getLogger(Image39sBuilder.class);
	private static final String TPL_FILE_NAME = "big-39.png";
	/**
	 * Output name carries an "s" that the template name lacks, so a 39 output and the template
	 * never share a file name.
	 */
	private static final String OUTPUT_FILE_NAME = "big-39s.jpg";

	public Image39sBuilder(RelateSerialService relateSerialService, ReplaceFacade replaceFacade, OssTemplate ossTemplate,
                           MaterialProperties materialProperties) {
		super(relateSerialService, replaceFacade, ossTemplate, materialProperties);
	}

	@Override
	public String getTplFileName() {
		return TPL_FILE_NAME;
	}

	@Override
	public String getFileName(String serialIds, DomainEnum domainEnum) {
		// Example: serialIds "55" and imageFolder "pc" give "55_pc_big-39s.jpg".
		return serialIds + "_" + domainEnum.imageFolder + "_" + OUTPUT_FILE_NAME;
	}
	
	@Override
	public int getRelateSerialNumber() {
    	// Agrees with the checkSerialLength count of 1 below.
    	return 1;
	}
	
	@Override
	public ImageBuilder getImageBuilder(DomainEnum domainEnum, Long[] serialIds) throws IOException {
		// Only serialIds[0] is read afterwards, so this check must stay ahead of that access.
		checkSerialLength(serialIds, 1);
		log.info("Image39sBuilder.getImageBuilder get serials {}", Arrays.toString(serialIds));
		SerialDetailDTO mainSerial = getRelateSerialService().getSerial(serialIds[0]);
		// Without this, a missing serial would first show up as a failure on getId or getBrandId.
		Objects.requireNonNull(mainSerial, "找不到车系ID = " + serialIds[0]);
		
		// Both text layers below reuse this one replaced serial name.
		String mainSerialName = getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE,
                ReplaceIdTypeEnum.SERIAL, mainSerial);
		// getPid2's 800x600 url is the only picture used, both in the log and in the below layer.
		SerialGroupStandardPicture mainPic = getRelateSerialService().getStandardAutoPictures(mainSerial.getId());

		log.info("Image39sBuilder {}, mainImage: {} ", mainSerial.getId(), mainPic.getPid2().getPhoto800x600Url());
		
		BufferedImage tpl = MaterialUtils.getTplBufferedImage(domainEnum, getTplFileName());
		// The photo goes in through addBelowsLayer, kept apart from the above layers even though
		// it is added first. It is anchored BOTTOM_CENTER at (640, 590) with fourth number 640,
		// and the domain logo is anchored BOTTOM_LEFT at (25, 700).
		return new ForegroundImageBuilder(tpl)
				.addBelowsLayer(new ImageLayer(Type.BOTTOM_CENTER, 
						640, 590, 640, -1, mainPic.getPid2().getPhoto800x600Url()))
				.addAbovesLayer(new ImageLayer(Type.BOTTOM_LEFT, 
						25, 700, -1, 60, 
						MaterialUtils.getDomainLogo(domainEnum, 2)))
				.addAbovesLayer(new ImageLayer(Type.BOTTOM_RIGHT, 
					580, 170, -1, 80,
					getRelateSerialService().getBrandLogo(mainSerial.getBrandId())))
				.addAbovesLayer(new TextLayer(Type.BOTTOM_LEFT, 585, 150,
					TextStyleBuilder.create(mainSerialName, FontEnum.HAN_YI_LING_XIN_JIAN_TI.of(38, Font.BOLD), Color.black)))
				.addAbovesLayer(new ImageLayer(Type.BOTTOM_RIGHT, 
					610, 535, -1, 30,
					getRelateSerialService().getBrandLogo(mainSerial.getBrandId())))
				.addAbovesLayer(new TextLayer(Type.BOTTOM_LEFT, 613, 530,
					TextStyleBuilder.create(mainSerialName, FontEnum.HAN_YI_LING_XIN_JIAN_TI.of(20, Font.BOLD), Color.black)));
	}
}
