package com.dortavik.transaction.book.client.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.dortavik.zoom.util.commons.utils.CustomTimeUtils;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Id;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

@Getter
@Setter
@ToString
@SuperBuilder
@NoArgsConstructor
@AllArgsConstructor
public abstract class AbstractDto implements Serializable {

  @Id
  private Long id;

  /**
   * transient keeps these timestamps out of Java serialization, so a deserialized copy has them
   * null.
   */
  @JsonSerialize(using = CustomTimeUtils.CustomLocalDateTimeSerializer.class)
  @JsonDeserialize(using = CustomTimeUtils.CustomLocalDateTimeDeSerializer.class)
  private transient LocalDateTime createdAt;

  @JsonSerialize(using = CustomTimeUtils.CustomLocalDateTimeSerializer.class)
  @JsonDeserialize(using = CustomTimeUtils.CustomLocalDateTimeDeSerializer.class)
  private transient LocalDateTime lastUpdatedAt;

  private String createdById;

  private String lastUpdatedById;

  private Boolean isActive = Boolean.TRUE;

  private Long version = 1L;
}
