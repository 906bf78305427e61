/*
 * Declares no methods; QuestionService implements it while extending BaseRepository.
 */
package ru.teltezo.investments101.data.question;

public interface QuestionApi {
}
