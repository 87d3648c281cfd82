/*
 * Immutable value for one card: its index, its image, whether its border shows and whether it has
 * been removed. Equality, hashing and the text form all use these four fields, and copy$default
 * builds modified copies.
 */
package app.game;

public final class GameCard {
    public final boolean borderVisible;
    public final int idx;
    public final int image;
    public final boolean removed;

    /**
     * Each set mask bit keeps that field from card: 1 keeps idx, 2 image, 4 borderVisible and 8
     * removed. A cleared bit takes the argument instead, or 0 for idx and image, which have no
     * argument. Mask 11 takes only borderVisible from the argument, and mask 7 takes only removed.
     */
    public static GameCard copy$default(GameCard card, boolean borderVisible, boolean removed, int mask) {
        int image = 0;
        int idx = (mask & 1) != 0 ? card.idx : 0;
        if ((mask & 2) != 0) {
            image = card.image;
        }
        boolean newBorderVisible = (mask & 4) != 0 ? card.borderVisible : borderVisible;
        boolean newRemoved = (mask & 8) != 0 ? card.removed : removed;
        return new GameCard(idx, image, newBorderVisible, newRemoved);
    }

    public GameCard(int idx, int image, boolean borderVisible, boolean removed) {
        this.idx = idx;
        this.image = image;
        this.borderVisible = borderVisible;
        this.removed = removed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameCard)) {
            return false;
        }
        GameCard other = (GameCard) obj;
        return this.idx == other.idx && this.image == other.image && this.borderVisible == other.borderVisible && this.removed == other.removed;
    }

    @Override
    public final int hashCode() {
        return (this.removed ? 1 : 0) + (((this.borderVisible ? 1 : 0) + ((Integer.hashCode(this.image) + (Integer.hashCode(this.idx) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "GameCard(idx=" + this.idx + ", image=" + this.image + ", borderVisible=" + this.borderVisible + ", removed=" + this.removed + ")";
    }
}
