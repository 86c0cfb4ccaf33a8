// Hides the page's own header and keeps its navigation bar, which the app shows instead of its toolbar.
['header'].forEach(function (tag) {
    Array.prototype.forEach.call(document.getElementsByTagName(tag), function (element) {
        element.style.display = 'none';
    });
});
