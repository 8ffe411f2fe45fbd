/*
 * Task request extended with fromBookUserId and toBookUserId, both nullable Longs that carry no
 * validation annotations here.
 */
package com.dortavik.transaction.book.client.dto;

import com.dortavik.transaction.book.client.dto.requestdto.TaskRequestDto;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

@Getter
@Setter
@ToString(callSuper = true)
@SuperBuilder
@NoArgsConstructor
@AllArgsConstructor
public class TaskDto extends TaskRequestDto {

    private static final long serialVersionUID = 12000000001L;

    private Long fromBookUserId;
    private Long toBookUserId;
}
