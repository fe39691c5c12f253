package sources;

import androidx.annotation.Nullable;

import app.base2.ObjectBase;
import bonus.BonusSource;
import chart5.ValuePoint;
import app.chart5.LabeledDataList;
import app.model.item.SizedItem;
import app.model2.ItemList;
import java.util.ArrayList;
import java.util.List;
import app.chart.list.SingleLayerList;
import layoutmodel.ItemLayoutBase;
import app.listview.ItemListView;
import app.model.ResultModel;
import ticket.ScaleBanner;

public class SectionedItemList extends LabeledDataList<ItemListView<?>> {

    public ScaleBanner ticketSource;

    public SingleLayerList orderSource;

    public ItemList cardSource;

    public ResultModel flowSource;

    public BonusSource bonusSource;

    public SectionedItemList() {

    }

    public SectionedItemList(List<String> titles) {
        super(titles);
    }

    public void setBonusSource(BonusSource bonusSource) {
        this.bonusSource = bonusSource;
        this.items.addAll(bonusSource.getItems());
        update();
    }

    public void setCardSource(ItemList source) {
        this.cardSource = source;
        this.items.addAll(source.getItems());
        update();
    }

    public void setOrderSource(SingleLayerList source) {
        this.orderSource = source;
        this.items.addAll(source.getItems());
        update();
    }

    @Nullable
    public ObjectBase getPlaceholder() {
        return null;
    }

    @Nullable
    @Override
    public ValuePoint findHit(SizedItem item) {
        List<ItemLayoutBase> sources = collectSources();
        if (item.getId() >= sources.size()) {
            return null;
        }

        ItemLayoutBase source = sources.get(item.getId());
        if(item.getHeight() >= source.getItemCount()) {
            return null;
        }

        // First point at the hit position whose value matches, or any point if the value is NaN
        List<ValuePoint> points = source.getItem(item.getHeight()).getPoints(item.getWidth());
        for (ValuePoint point : points) {
            if (point.getValue() == item.getWeight() || Float.isNaN(item.getWeight())) {
                return point;
            }
        }
        return null;
    }

    public List<ItemLayoutBase> collectSources() {
        List<ItemLayoutBase> result = new ArrayList<>();

        ItemList cardSource = this.cardSource;
        if(cardSource != null) {
            result.add(cardSource);
        }

        if(ticketSource != null) {
            result.add(ticketSource);
        }

        SingleLayerList orderSource = this.orderSource;
        if(flowSource != null) {
            result.add(flowSource);
        }

        if(orderSource != null) {
            result.add(orderSource);
        }

        BonusSource bonusSource = this.bonusSource;
        if(bonusSource != null) {
            result.add(bonusSource);
        }

        return result;
    }

    @Nullable
    public ScaleBanner getTicketSource() {
        return ticketSource;
    }

    @Nullable
    public SingleLayerList getOrderSource() {
        return orderSource;
    }

    @Nullable
    public ItemList getCardSource() {
        return cardSource;
    }

    @Nullable
    public ResultModel getFlowSource() {
        return flowSource;
    }

    @Nullable
    public BonusSource getBonusSource() {
        return bonusSource;
    }
}
