package app.ui.faq;

import com.talreNex.core.ui.base.Interactor;

/**
 * Interactor contract for the FAQ screen.
 * FaqInteractor 契约。
 * <p>
 * No extra data preparation is required beyond {@link Interactor} at this level.
 * 此处无需在 {@link Interactor} 之上追加额外的数据准备能力。
 */
public interface FaqInteractor extends Interactor {
}
