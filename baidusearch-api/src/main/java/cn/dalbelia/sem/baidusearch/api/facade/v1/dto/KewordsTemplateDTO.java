/*
 * Lombok data holder for one keyword template row returned by the templates query.
 */
package cn.dalbelia.sem.baidusearch.api.facade.v1.dto;

import lombok.Data;

/**
 * 关键词模板
 */
@Data
public class KewordsTemplateDTO {
  private Long id;
  private String keyword;
  private Integer category;
  private Long manufacturerId;
  private Long serialId;
}
