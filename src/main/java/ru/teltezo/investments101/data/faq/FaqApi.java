/*
 * Declares no methods; FaqService implements it while extending BaseRepository.
 */
package ru.teltezo.investments101.data.faq;

public interface FaqApi {
}
