/*
 * Holds the fields shared by every DTO that extends it: an id, who created and last updated it and
 * when, an active flag and a version. @SuperBuilder lets subclass builders set these inherited
 * fields alongside their own.
 */
package com.dortavik.transaction.book.client.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.dortavik.zoom.util.commons.utils.CustomTimeUtils;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Id;

import lombok.AllArgsConstructor;
import lombok.Builder;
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
   * Both timestamps go through the CustomTimeUtils serializer and deserializer, so JSON carries
   * them in that class's text form.
   */
  @JsonSerialize(using = CustomTimeUtils.CustomLocalDateTimeSerializer.class)
  @JsonDeserialize(using = CustomTimeUtils.CustomLocalDateTimeDeSerializer.class)
  private LocalDateTime createdAt;

  @JsonSerialize(using = CustomTimeUtils.CustomLocalDateTimeSerializer.class)
  @JsonDeserialize(using = CustomTimeUtils.CustomLocalDateTimeDeSerializer.class)
  private LocalDateTime lastUpdatedAt;

  private String createdById;

  private String lastUpdatedById;

  /**
   * A builder that never sets isActive or version gives TRUE and 1.
   */
  @Builder.Default
  private Boolean isActive = Boolean.TRUE;

  @Builder.Default
  private Long version = 1L;
}
